/*
 * Declares an empty class with no fields or methods.
 */
package com.evvedor.medical.parser;

public class ParserUtils {
}
