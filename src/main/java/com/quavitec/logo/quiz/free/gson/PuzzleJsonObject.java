package com.quavitec.logo.quiz.free.gson;

/**
 * Gson mapping of one puzzle entry; field names must match the JSON keys exactly.
 */
public  class PuzzleJsonObject  {


    /**
     * Kept as text here; insertPuzzle later parses it as a long.
     */
    private String id;
    private String possibleanswer;
    private String originalanswer;
    private String firsthint;
    private String secondhint;
    /**
     * Also text; insertPuzzle parses it with Integer.parseInt, so non-numeric values fail there.
     */
    private String levelid;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The possibleanswer
     */
    public String getPossibleanswer() {
        return possibleanswer;
    }

    /**
     * 
     * @param possibleanswer
     *     The possibleanswer
     */
    public void setPossibleanswer(String possibleanswer) {
        this.possibleanswer = possibleanswer;
    }

    /**
     * 
     * @return
     *     The originalanswer
     */
    public String getOriginalanswer() {
        return originalanswer;
    }

    /**
     * 
     * @param originalanswer
     *     The originalanswer
     */
    public void setOriginalanswer(String originalanswer) {
        this.originalanswer = originalanswer;
    }

    /**
     * 
     * @return
     *     The firsthint
     */
    public String getFirsthint() {
        return firsthint;
    }

    /**
     * 
     * @param firsthint
     *     The firsthint
     */
    public void setFirsthint(String firsthint) {
        this.firsthint = firsthint;
    }

    /**
     * 
     * @return
     *     The secondhint
     */
    public String getSecondhint() {
        return secondhint;
    }

    /**
     * 
     * @param secondhint
     *     The secondhint
     */
    public void setSecondhint(String secondhint) {
        this.secondhint = secondhint;
    }

    /**
     * 
     * @return
     *     The levelid
     */
    public String getLevelid() {
        return levelid;
    }

    /**
     * 
     * @param levelid
     *     The levelid
     */
    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

}
