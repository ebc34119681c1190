/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavitec.logo.quiz.free.listener;

public class SampleListener 
{
}
