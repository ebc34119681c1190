/*
 * Holds one level's data: an id, a level number, an unlock flag, and total and solved puzzle
 * counts, with plain getters and setters. Every field is a wrapper type, so the no-argument and
 * id-only constructors leave the rest null. LevelListAdapter unboxes unlockState and both counts,
 * so any level shown there needs all three set.
 */
package com.quavitec.logo.quiz.free.dao;

public class Level {

    private Long id;
    private Long levelId;
    private Boolean unlockState;
    private Integer totalNumofPuzzle;
    private Integer totalNumofSolvedPuzzle;

    public Level() {
    }

    public Level(Long id) {
        this.id = id;
    }

    /**
     * Sets all five fields in declaration order with no checks, so a solved count larger than the
     * total is stored as given.
     */
    public Level(Long id, Long levelId, Boolean unlockState, Integer totalNumofPuzzle, Integer totalNumofSolvedPuzzle) {
        this.id = id;
        this.levelId = levelId;
        this.unlockState = unlockState;
        this.totalNumofPuzzle = totalNumofPuzzle;
        this.totalNumofSolvedPuzzle = totalNumofSolvedPuzzle;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public Boolean getUnlockState() {
        return unlockState;
    }

    public void setUnlockState(Boolean unlockState) {
        this.unlockState = unlockState;
    }

    public Integer getTotalNumofPuzzle() {
        return totalNumofPuzzle;
    }

    public void setTotalNumofPuzzle(Integer totalNumofPuzzle) {
        this.totalNumofPuzzle = totalNumofPuzzle;
    }

    public Integer getTotalNumofSolvedPuzzle() {
        return totalNumofSolvedPuzzle;
    }

    public void setTotalNumofSolvedPuzzle(Integer totalNumofSolvedPuzzle) {
        this.totalNumofSolvedPuzzle = totalNumofSolvedPuzzle;
    }

}
