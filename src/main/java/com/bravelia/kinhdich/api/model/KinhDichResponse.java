/*
 * Carries one result row of the search, as an element of the content list in a page response. It
 * holds an id, createdDate, modifiedDate, date, lunarDate, hourIndex, hourName, the strings
 * chanhTuong, hoTuong, bienTuong and lucThu, and two lists of strings. Every date value is kept as
 * the plain string the JSON gives, with no parsing here. Gson fills the fields by their
 * SERIALIZED_NAME keys. Code building an instance by hand chains the fluent methods or calls the
 * setters, and both write the same fields.
 */
package com.bravelia.kinhdich.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * KinhDichResponse
 */


public class KinhDichResponse {
  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * id is a String, so it is compared and hashed as text. An id missing from the JSON leaves it
   * null.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_CREATED_DATE = "createdDate";
  /**
   * createdDate and modifiedDate, like date and lunarDate below, hold whatever text was received.
   * Comparing them with compareTo orders text, not calendar values.
   */
  @SerializedName(SERIALIZED_NAME_CREATED_DATE)
  private String createdDate;

  public static final String SERIALIZED_NAME_MODIFIED_DATE = "modifiedDate";
  @SerializedName(SERIALIZED_NAME_MODIFIED_DATE)
  private String modifiedDate;

  public static final String SERIALIZED_NAME_DATE = "date";
  @SerializedName(SERIALIZED_NAME_DATE)
  private String date;

  public static final String SERIALIZED_NAME_LUNAR_DATE = "lunarDate";
  @SerializedName(SERIALIZED_NAME_LUNAR_DATE)
  private String lunarDate;

  public static final String SERIALIZED_NAME_HOUR_INDEX = "hourIndex";
  /**
   * hourIndex is the only numeric field. As a boxed Integer it stays null when absent, so unboxing
   * it to int without a check throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_HOUR_INDEX)
  private Integer hourIndex;

  public static final String SERIALIZED_NAME_HOUR_NAME = "hourName";
  /**
   * hourName is stored apart from hourIndex, and nothing here keeps the two consistent, because
   * each setter changes only its own field.
   */
  @SerializedName(SERIALIZED_NAME_HOUR_NAME)
  private String hourName;

  public static final String SERIALIZED_NAME_CHANH_TUONG = "chanhTuong";
  /**
   * chanhTuong, hoTuong, bienTuong and lucThu use the same JSON keys as the fields of the same
   * names in SearchRequest.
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

  public static final String SERIALIZED_NAME_QUE_DOI_CHANH_TUONG = "queDoiChanhTuong";
  /**
   * Null until set or decoded, which differs from an empty list. A JSON array arrives as a list,
   * and an absent key leaves null. nguThan below follows the same rule.
   */
  @SerializedName(SERIALIZED_NAME_QUE_DOI_CHANH_TUONG)
  private List<String> queDoiChanhTuong = null;

  public static final String SERIALIZED_NAME_NGU_THAN = "nguThan";
  @SerializedName(SERIALIZED_NAME_NGU_THAN)
  private List<String> nguThan = null;


  /**
   * Each fluent method assigns its field and returns this, so calls chain. For example, new
   * KinhDichResponse().id("1").hourIndex(3) yields an object with those two fields set and the
   * other eleven null.
   */
  public KinhDichResponse id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public KinhDichResponse createdDate(String createdDate) {
    this.createdDate = createdDate;
    return this;
  }

   /**
   * Get createdDate
   * @return createdDate
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(String createdDate) {
    this.createdDate = createdDate;
  }


  public KinhDichResponse modifiedDate(String modifiedDate) {
    this.modifiedDate = modifiedDate;
    return this;
  }

   /**
   * Get modifiedDate
   * @return modifiedDate
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getModifiedDate() {
    return modifiedDate;
  }

  public void setModifiedDate(String modifiedDate) {
    this.modifiedDate = modifiedDate;
  }


  public KinhDichResponse date(String date) {
    this.date = date;
    return this;
  }

   /**
   * Get date
   * @return date
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }


  public KinhDichResponse lunarDate(String lunarDate) {
    this.lunarDate = lunarDate;
    return this;
  }

   /**
   * Get lunarDate
   * @return lunarDate
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getLunarDate() {
    return lunarDate;
  }

  public void setLunarDate(String lunarDate) {
    this.lunarDate = lunarDate;
  }


  public KinhDichResponse hourIndex(Integer hourIndex) {
    this.hourIndex = hourIndex;
    return this;
  }

   /**
   * Get hourIndex
   * @return hourIndex
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public Integer getHourIndex() {
    return hourIndex;
  }

  public void setHourIndex(Integer hourIndex) {
    this.hourIndex = hourIndex;
  }


  public KinhDichResponse hourName(String hourName) {
    this.hourName = hourName;
    return this;
  }

   /**
   * Get hourName
   * @return hourName
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public String getHourName() {
    return hourName;
  }

  public void setHourName(String hourName) {
    this.hourName = hourName;
  }


  public KinhDichResponse chanhTuong(String chanhTuong) {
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


  public KinhDichResponse hoTuong(String hoTuong) {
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


  public KinhDichResponse bienTuong(String bienTuong) {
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


  public KinhDichResponse lucThu(String lucThu) {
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


  public KinhDichResponse queDoiChanhTuong(List<String> queDoiChanhTuong) {
    this.queDoiChanhTuong = queDoiChanhTuong;
    return this;
  }

  /**
   * Creates an ArrayList on first use. After that, items append to whatever list is held,
   * including one passed in through queDoiChanhTuong(List), which is then changed in place.
   */
  public KinhDichResponse addQueDoiChanhTuongItem(String queDoiChanhTuongItem) {
    if (this.queDoiChanhTuong == null) {
      this.queDoiChanhTuong = new ArrayList<String>();
    }
    this.queDoiChanhTuong.add(queDoiChanhTuongItem);
    return this;
  }

   /**
   * Get queDoiChanhTuong
   * @return queDoiChanhTuong
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public List<String> getQueDoiChanhTuong() {
    // Returns the held list rather than a copy, so edits through it change this object.
    return queDoiChanhTuong;
  }

  public void setQueDoiChanhTuong(List<String> queDoiChanhTuong) {
    this.queDoiChanhTuong = queDoiChanhTuong;
  }


  public KinhDichResponse nguThan(List<String> nguThan) {
    this.nguThan = nguThan;
    return this;
  }

  /**
   * Same lazy creation as addQueDoiChanhTuongItem. Duplicates are kept because a List is used, so
   * adding "x" twice gives [x, x].
   */
  public KinhDichResponse addNguThanItem(String nguThanItem) {
    if (this.nguThan == null) {
      this.nguThan = new ArrayList<String>();
    }
    this.nguThan.add(nguThanItem);
    return this;
  }

   /**
   * Get nguThan
   * @return nguThan
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public List<String> getNguThan() {
    return nguThan;
  }

  public void setNguThan(List<String> nguThan) {
    this.nguThan = nguThan;
  }


  /**
   * Equality covers all thirteen fields, id included, so two rows with the same id but different
   * text compare unequal. The two lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance never equals a plain
    // KinhDichResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KinhDichResponse kinhDichResponse = (KinhDichResponse) o;
    return Objects.equals(this.id, kinhDichResponse.id) &&
        Objects.equals(this.createdDate, kinhDichResponse.createdDate) &&
        Objects.equals(this.modifiedDate, kinhDichResponse.modifiedDate) &&
        Objects.equals(this.date, kinhDichResponse.date) &&
        Objects.equals(this.lunarDate, kinhDichResponse.lunarDate) &&
        Objects.equals(this.hourIndex, kinhDichResponse.hourIndex) &&
        Objects.equals(this.hourName, kinhDichResponse.hourName) &&
        Objects.equals(this.chanhTuong, kinhDichResponse.chanhTuong) &&
        Objects.equals(this.hoTuong, kinhDichResponse.hoTuong) &&
        Objects.equals(this.bienTuong, kinhDichResponse.bienTuong) &&
        Objects.equals(this.lucThu, kinhDichResponse.lucThu) &&
        Objects.equals(this.queDoiChanhTuong, kinhDichResponse.queDoiChanhTuong) &&
        Objects.equals(this.nguThan, kinhDichResponse.nguThan);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals. A field added to one must be added to the other, or
    // equal objects may hash differently.
    return Objects.hash(id, createdDate, modifiedDate, date, lunarDate, hourIndex, hourName, chanhTuong, hoTuong, bienTuong, lucThu, queDoiChanhTuong, nguThan);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KinhDichResponse {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    createdDate: ").append(toIndentedString(createdDate)).append("\n");
    sb.append("    modifiedDate: ").append(toIndentedString(modifiedDate)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    lunarDate: ").append(toIndentedString(lunarDate)).append("\n");
    sb.append("    hourIndex: ").append(toIndentedString(hourIndex)).append("\n");
    sb.append("    hourName: ").append(toIndentedString(hourName)).append("\n");
    sb.append("    chanhTuong: ").append(toIndentedString(chanhTuong)).append("\n");
    sb.append("    hoTuong: ").append(toIndentedString(hoTuong)).append("\n");
    sb.append("    bienTuong: ").append(toIndentedString(bienTuong)).append("\n");
    sb.append("    lucThu: ").append(toIndentedString(lucThu)).append("\n");
    // Lists print through their own toString, for example [a, b]. Any line break inside a value
    // gets four extra spaces from toIndentedString, so the block stays aligned.
    sb.append("    queDoiChanhTuong: ").append(toIndentedString(queDoiChanhTuong)).append("\n");
    sb.append("    nguThan: ").append(toIndentedString(nguThan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null, so absent values stay visible in the output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
