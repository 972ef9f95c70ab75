/*
 * Declares an empty public class with no members or behavior.
 */
package com.kr.aldawaa;

public class DataBindingTriggerClass { }
