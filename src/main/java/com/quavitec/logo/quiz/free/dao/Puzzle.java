/*
 * Holds one puzzle's stored state: its answer and hint strings, two hint-used flags, a state code,
 * a level number, and a set of byte arrays and strings recording answer and letter progress. Each
 * field has a plain getter and setter with no validation or conversion. Every field is a reference
 * type, so any of them may be null. The empty and id-only constructors leave all fields but id
 * null.
 */
package com.quavitec.logo.quiz.free.dao;

public class Puzzle {

    private Long id;
    private String possibleAnswer;
    private String originalAnswer;
    private String firstHint;
    private String secHint;
    /**
     * These are Boolean wrappers, so null is a third value distinct from false, and unboxing a
     * null one in a condition throws NullPointerException.
     */
    private Boolean isFirstHintUsed;
    private Boolean isSecHintUsed;
    /**
     * Any Integer is accepted here, including null, and nothing in this class checks what the code
     * means.
     */
    private Integer state;
    /**
     * This is an Integer, while Level keeps its level number as a Long, so comparing the two needs
     * a conversion: Integer.valueOf(3).equals(Long.valueOf(3)) is false.
     */
    private Integer levelId;
    /**
     * The byte-array fields are stored and returned by reference with no copy. Changing an array
     * obtained from a getter, or one passed to a setter, therefore changes this Puzzle's state
     * directly, so a working array must be cloned to keep a separate snapshot.
     */
    private byte[] selectedAnswerIdsTempArray;
    private byte[] selectedAnswerIdsOriginalTempArray;
    private byte[] possibleAnswerIdsTempArray;
    private byte[] possibleAnswerIdsOriginalTempArray;
    private byte[] selectedPositionIdsTempArray;
    /**
     * These are kept as Strings rather than arrays despite the name, so any list they hold is
     * encoded as text.
     */
    private String correctAnsTempArray;
    private String remainPossibleWordArray;
    private byte[] cannotEditArray;
    /**
     * The field name starts with a capital O, and its accessors are getOriginalcorrectAnsTempArray
     * and setOriginalcorrectAnsTempArray.
     */
    private String OriginalcorrectAnsTempArray;
    private byte[] incorrectLetterArray;

    public Puzzle() {
    }

    public Puzzle(Long id) {
        this.id = id;
    }

    /**
     * Takes all nineteen values in field declaration order. Many arguments share a type (five byte
     * arrays and several Strings), so swapping two of them still compiles.
     */
    public Puzzle(Long id, String possibleAnswer, String originalAnswer, String firstHint, String secHint, Boolean isFirstHintUsed, Boolean isSecHintUsed, Integer state, Integer levelId, byte[] selectedAnswerIdsTempArray, byte[] selectedAnswerIdsOriginalTempArray, byte[] possibleAnswerIdsTempArray, byte[] possibleAnswerIdsOriginalTempArray, byte[] selectedPositionIdsTempArray, String correctAnsTempArray, String remainPossibleWordArray, byte[] cannotEditArray, String OriginalcorrectAnsTempArray, byte[] incorrectLetterArray) {
        this.id = id;
        this.possibleAnswer = possibleAnswer;
        this.originalAnswer = originalAnswer;
        this.firstHint = firstHint;
        this.secHint = secHint;
        this.isFirstHintUsed = isFirstHintUsed;
        this.isSecHintUsed = isSecHintUsed;
        this.state = state;
        this.levelId = levelId;
        this.selectedAnswerIdsTempArray = selectedAnswerIdsTempArray;
        this.selectedAnswerIdsOriginalTempArray = selectedAnswerIdsOriginalTempArray;
        this.possibleAnswerIdsTempArray = possibleAnswerIdsTempArray;
        this.possibleAnswerIdsOriginalTempArray = possibleAnswerIdsOriginalTempArray;
        this.selectedPositionIdsTempArray = selectedPositionIdsTempArray;
        this.correctAnsTempArray = correctAnsTempArray;
        this.remainPossibleWordArray = remainPossibleWordArray;
        this.cannotEditArray = cannotEditArray;
        this.OriginalcorrectAnsTempArray = OriginalcorrectAnsTempArray;
        this.incorrectLetterArray = incorrectLetterArray;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPossibleAnswer() {
        return possibleAnswer;
    }

    public void setPossibleAnswer(String possibleAnswer) {
        this.possibleAnswer = possibleAnswer;
    }

    public String getOriginalAnswer() {
        return originalAnswer;
    }

    public void setOriginalAnswer(String originalAnswer) {
        this.originalAnswer = originalAnswer;
    }

    public String getFirstHint() {
        return firstHint;
    }

    public void setFirstHint(String firstHint) {
        this.firstHint = firstHint;
    }

    public String getSecHint() {
        return secHint;
    }

    public void setSecHint(String secHint) {
        this.secHint = secHint;
    }

    /**
     * The getter name keeps the field's is prefix, so bean introspection sees the property as
     * isFirstHintUsed rather than firstHintUsed.
     */
    public Boolean getIsFirstHintUsed() {
        return isFirstHintUsed;
    }

    public void setIsFirstHintUsed(Boolean isFirstHintUsed) {
        this.isFirstHintUsed = isFirstHintUsed;
    }

    public Boolean getIsSecHintUsed() {
        return isSecHintUsed;
    }

    public void setIsSecHintUsed(Boolean isSecHintUsed) {
        this.isSecHintUsed = isSecHintUsed;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public byte[] getSelectedAnswerIdsTempArray() {
        return selectedAnswerIdsTempArray;
    }

    public void setSelectedAnswerIdsTempArray(byte[] selectedAnswerIdsTempArray) {
        this.selectedAnswerIdsTempArray = selectedAnswerIdsTempArray;
    }

    public byte[] getSelectedAnswerIdsOriginalTempArray() {
        return selectedAnswerIdsOriginalTempArray;
    }

    public void setSelectedAnswerIdsOriginalTempArray(byte[] selectedAnswerIdsOriginalTempArray) {
        this.selectedAnswerIdsOriginalTempArray = selectedAnswerIdsOriginalTempArray;
    }

    public byte[] getPossibleAnswerIdsTempArray() {
        return possibleAnswerIdsTempArray;
    }

    public void setPossibleAnswerIdsTempArray(byte[] possibleAnswerIdsTempArray) {
        this.possibleAnswerIdsTempArray = possibleAnswerIdsTempArray;
    }

    public byte[] getPossibleAnswerIdsOriginalTempArray() {
        return possibleAnswerIdsOriginalTempArray;
    }

    public void setPossibleAnswerIdsOriginalTempArray(byte[] possibleAnswerIdsOriginalTempArray) {
        this.possibleAnswerIdsOriginalTempArray = possibleAnswerIdsOriginalTempArray;
    }

    public byte[] getSelectedPositionIdsTempArray() {
        return selectedPositionIdsTempArray;
    }

    public void setSelectedPositionIdsTempArray(byte[] selectedPositionIdsTempArray) {
        this.selectedPositionIdsTempArray = selectedPositionIdsTempArray;
    }

    public String getCorrectAnsTempArray() {
        return correctAnsTempArray;
    }

    public void setCorrectAnsTempArray(String correctAnsTempArray) {
        this.correctAnsTempArray = correctAnsTempArray;
    }

    public String getRemainPossibleWordArray() {
        return remainPossibleWordArray;
    }

    public void setRemainPossibleWordArray(String remainPossibleWordArray) {
        this.remainPossibleWordArray = remainPossibleWordArray;
    }

    public byte[] getCannotEditArray() {
        return cannotEditArray;
    }

    public void setCannotEditArray(byte[] cannotEditArray) {
        this.cannotEditArray = cannotEditArray;
    }

    public String getOriginalcorrectAnsTempArray() {
        return OriginalcorrectAnsTempArray;
    }

    public void setOriginalcorrectAnsTempArray(String OriginalcorrectAnsTempArray) {
        this.OriginalcorrectAnsTempArray = OriginalcorrectAnsTempArray;
    }

    public byte[] getIncorrectLetterArray() {
        return incorrectLetterArray;
    }

    public void setIncorrectLetterArray(byte[] incorrectLetterArray) {
        this.incorrectLetterArray = incorrectLetterArray;
    }

}
