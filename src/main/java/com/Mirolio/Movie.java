package com.Mirolio;

/**
 * The screen that "74" in a list opens: cViewTV under another name.
 */
public class Movie extends cViewTV {
}
