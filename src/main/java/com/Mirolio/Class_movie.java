package com.Mirolio;

/**
 * The list screen that "Move" on the home grid opens: Class_2 under another name.
 */
public class Class_movie extends Class_2 {
}
