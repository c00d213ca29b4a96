/*
 * Represents one selectable item with a name, a chosen flag and two integer ids, one used when
 * checked and one for the unchecked state. setChoice flips the flag, and the ids stay as
 * constructed unless a setter replaces them.
 */
package com.ht.cicoapp.model;

public class TollOrServiceChoiceModel {
    private boolean isChoice;
    private String itemName;
    private int uncheckItemId;
    private int itemId;

    /**
     * The argument order is itemId then uncheckItemId, the reverse of the field order, so callers
     * must pass the checked id first.
     */
    public TollOrServiceChoiceModel(boolean isChoice, String itemName, int itemId, int uncheckItemId) {
        this.isChoice = isChoice;
        this.itemName = itemName;
        this.itemId = itemId;
        this.uncheckItemId = uncheckItemId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getUncheckItemId() {
        return uncheckItemId;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setUncheckItemId(int uncheckItemId) {
        this.uncheckItemId = uncheckItemId;
    }
}
