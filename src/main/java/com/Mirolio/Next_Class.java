package com.Mirolio;

/**
 * The list screen that "Class" in a list opens: Class_2 under another name.
 */
public class Next_Class extends Class_2 {
}
