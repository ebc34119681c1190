/*
 * Wraps a list of puzzle JSON records in the field puzzle; the getter returns that list and the
 * setter replaces it, and it stays null until set.
 */
package com.quavitec.logo.quiz.free.gson;

import java.util.ArrayList;

public class PuzzleGson {

    private ArrayList<PuzzleJsonObject> puzzle ;

    /**
     * 
     * @return
     *     The puzzle
     */
    public ArrayList<PuzzleJsonObject> getPuzzleJsonObjects() {
        return puzzle;
    }

    /**
     * 
     * @param puzzle
     *     The puzzle
     */
    public void setPuzzleJsonObjects(ArrayList<PuzzleJsonObject> puzzle) {
        this.puzzle = puzzle;
    }

}
