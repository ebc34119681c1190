/*
 * Holds a player's id, solved-puzzle count and coins value as nullable wrapper values with plain
 * getters and setters. The id-only and empty constructors leave both counts null.
 */
package com.quavitec.logo.quiz.free.dao;

public class Player {

    private Long id;
    private Integer numOfSolvedPuzzle;
    private Integer coins;

    public Player() {
    }

    public Player(Long id) {
        this.id = id;
    }

    /**
     * Nothing is checked, so negative or null values are stored as given.
     */
    public Player(Long id, Integer numOfSolvedPuzzle, Integer coins) {
        this.id = id;
        this.numOfSolvedPuzzle = numOfSolvedPuzzle;
        this.coins = coins;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getNumOfSolvedPuzzle() {
        return numOfSolvedPuzzle;
    }

    public void setNumOfSolvedPuzzle(Integer numOfSolvedPuzzle) {
        this.numOfSolvedPuzzle = numOfSolvedPuzzle;
    }

    public Integer getCoins() {
        return coins;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

}
