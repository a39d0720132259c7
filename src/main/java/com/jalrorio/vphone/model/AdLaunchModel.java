package com.jalrorio.vphone.model;

/** Answer of a call that nothing in the build reads. */
public class AdLaunchModel extends BaseModel {
}
