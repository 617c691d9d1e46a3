/*
 * Builds the JSON body for the search call: a startDate and endDate as strings, plus four filter
 * strings chanhTuong, hoTuong, bienTuong and lucThu. Page number and size are not part of this
 * object; the search call sends them separately as query parameters. Callers fill it with chained
 * fluent methods or setters, and Gson writes each field under its SERIALIZED_NAME key.
 */
package com.bravelia.kinhdich.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SearchRequest
 */


public class SearchRequest {
  public static final String SERIALIZED_NAME_START_DATE = "startDate";
  /**
   * startDate and endDate are plain strings. No format or ordering between them is checked here,
   * so a start later than the end is sent as given.
   */
  @SerializedName(SERIALIZED_NAME_START_DATE)
  private String startDate;

  public static final String SERIALIZED_NAME_END_DATE = "endDate";
  @SerializedName(SERIALIZED_NAME_END_DATE)
  private String endDate;

  public static final String SERIALIZED_NAME_CHANH_TUONG = "chanhTuong";
  /**
   * The four filter fields use the same JSON keys as the matching fields of KinhDichResponse.
   */
  @SerializedName(SERIALIZED_NAME_CHANH_TUONG)
  private String chanhTuong;

  public static final String SERIALIZED_NAME_HO_TUONG = "hoTuong";
  @SerializedName(SERIALIZED_NAME_HO_TUONG)
  private String hoTuong;

  public static final String SERIALIZED_NAME_BIEN_TUONG = "bienTuong";
  @SerializedName(SERIALIZED_NAME_BIEN_TUONG)
  private String bienTuong;

  public static final String SERIALIZED_NAME_LUC_THU = "lucThu";
  @SerializedName(SERIALIZED_NAME_LUC_THU)
  private String lucThu;


  /**
   * Assigns the field and returns this. For example, new SearchRequest().startDate(s).endDate(e)
   * sets two fields and leaves all four filters null.
   */
  public SearchRequest startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

   /**
   * Get startDate
   * @return startDate
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }


  public SearchRequest endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

   /**
   * Get endDate
   * @return endDate
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }


  public SearchRequest chanhTuong(String chanhTuong) {
    this.chanhTuong = chanhTuong;
    return this;
  }

   /**
   * Get chanhTuong
   * @return chanhTuong
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getChanhTuong() {
    return chanhTuong;
  }

  public void setChanhTuong(String chanhTuong) {
    this.chanhTuong = chanhTuong;
  }


  public SearchRequest hoTuong(String hoTuong) {
    this.hoTuong = hoTuong;
    return this;
  }

   /**
   * Get hoTuong
   * @return hoTuong
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getHoTuong() {
    return hoTuong;
  }

  public void setHoTuong(String hoTuong) {
    this.hoTuong = hoTuong;
  }


  public SearchRequest bienTuong(String bienTuong) {
    this.bienTuong = bienTuong;
    return this;
  }

   /**
   * Get bienTuong
   * @return bienTuong
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getBienTuong() {
    return bienTuong;
  }

  public void setBienTuong(String bienTuong) {
    this.bienTuong = bienTuong;
  }


  public SearchRequest lucThu(String lucThu) {
    this.lucThu = lucThu;
    return this;
  }

   /**
   * Get lucThu
   * @return lucThu
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getLucThu() {
    return lucThu;
  }

  public void setLucThu(String lucThu) {
    this.lucThu = lucThu;
  }


  /**
   * Compares all six fields with Objects.equals, so two requests built with the same values are
   * equal and nulls match each other. getClass keeps subclass instances apart.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRequest searchRequest = (SearchRequest) o;
    return Objects.equals(this.startDate, searchRequest.startDate) &&
        Objects.equals(this.endDate, searchRequest.endDate) &&
        Objects.equals(this.chanhTuong, searchRequest.chanhTuong) &&
        Objects.equals(this.hoTuong, searchRequest.hoTuong) &&
        Objects.equals(this.bienTuong, searchRequest.bienTuong) &&
        Objects.equals(this.lucThu, searchRequest.lucThu);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests land on the same HashMap
    // key. Changing a field after insertion strands the entry under its old hash.
    return Objects.hash(startDate, endDate, chanhTuong, hoTuong, bienTuong, lucThu);
  }

  @Override
  public String toString() {
    // Prints one line per field in declaration order, each value passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRequest {\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    chanhTuong: ").append(toIndentedString(chanhTuong)).append("\n");
    sb.append("    hoTuong: ").append(toIndentedString(hoTuong)).append("\n");
    sb.append("    bienTuong: ").append(toIndentedString(bienTuong)).append("\n");
    sb.append("    lucThu: ").append(toIndentedString(lucThu)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // null becomes the text null. For any other value, every line break gains four spaces, so
    // "a\nb" prints as a, a newline, four spaces, then b.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
