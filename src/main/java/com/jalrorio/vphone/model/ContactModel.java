package com.jalrorio.vphone.model;

/** A contact's name and phone number. */
public class ContactModel {
    private final String name;
    private final String number;

    /**
     * Neither value is checked; both may be null.
     */
    public ContactModel(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
