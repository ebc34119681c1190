/*
 * Declares an empty class with no fields or methods.
 */
package com.quavitec.logo.quiz.free.customviews;

public class SampleCustomView {
}
