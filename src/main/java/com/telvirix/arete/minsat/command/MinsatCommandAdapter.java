/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvirix.arete.minsat.command;

public class MinsatCommandAdapter {
}
