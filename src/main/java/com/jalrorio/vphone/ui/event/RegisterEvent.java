package com.jalrorio.vphone.ui.event;

/** Credentials for the login form, after a registration or a password reset. */
public class RegisterEvent {
    /**
     * LoginFragment fills a field only when its value here is non-empty.
     */
    public String phone;
    public String pwd;
}
