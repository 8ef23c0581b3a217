package com.cyvirex.selltogether;

/**
 * Empty placeholder class generated alongside the data binding classes.
 */
public class DataBindingTriggerClass { }
