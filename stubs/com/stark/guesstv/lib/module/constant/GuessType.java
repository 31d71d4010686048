// Stand-in for the guess game library's game kinds.
package com.stark.guesstv.lib.module.constant;

public enum GuessType {
    TV, ACTOR
}
