/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.obveno.obveno_v2;

public class DataBindingTriggerClass {}
