/*
 * Empty class with no fields or methods, holding no state or behaviour.
 */
package com.quavitec.logo.quiz.free.fragments;

public class SampleFragment
{
}
