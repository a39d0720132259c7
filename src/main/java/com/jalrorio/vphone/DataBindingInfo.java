package com.jalrorio.vphone;

/**
 * Empty class with no members.
 */
public class DataBindingInfo {
}
