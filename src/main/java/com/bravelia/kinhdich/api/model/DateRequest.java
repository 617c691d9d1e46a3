package com.bravelia.kinhdich.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * DateRequest: the body of a POST to start-date or end-date; date is dd/MM/yyyy.
 */
public class DateRequest {
  public static final String SERIALIZED_NAME_DATE = "date";
  @SerializedName(SERIALIZED_NAME_DATE)
  private String date;

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
