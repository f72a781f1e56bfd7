package com.Mirolio;

/**
 * The list screen that "Khmer Song" on the home grid opens: Class_2 under another name.
 */
public class Class_3 extends Class_2 {
}
