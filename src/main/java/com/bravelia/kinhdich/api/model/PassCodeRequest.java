/*
 * Gson writes the single field under the JSON key held in SERIALIZED_NAME_PASS_CODE, so renaming
 * the Java field leaves the wire format unchanged.
 */
package com.bravelia.kinhdich.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * PassCodeRequest: the body of validate-passcode.
 */
public class PassCodeRequest {
  public static final String SERIALIZED_NAME_PASS_CODE = "passCode";
  @SerializedName(SERIALIZED_NAME_PASS_CODE)
  private String passCode;

  public String getPassCode() {
    return passCode;
  }

  public void setPassCode(String passCode) {
    this.passCode = passCode;
  }
}
