/*
 * Holds one page of results as returned by the search call: a list of KinhDichResponse items plus
 * four Long counters for the page. Each field is bound to its JSON key through the SERIALIZED_NAME
 * constant next to it, so renaming a Java field leaves the wire format unchanged, but changing a
 * constant does not. Values can be set through fluent methods that return this for chaining, or
 * through plain setters. Every field may be null when the JSON leaves its key out.
 */
package com.bravelia.kinhdich.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CommonPageResponseKinhDichResponse
 */


public class CommonPageResponseKinhDichResponse {
  /**
   * The key is a public constant so that the annotation and any other code naming this JSON field
   * share one string.
   */
  public static final String SERIALIZED_NAME_CONTENT = "content";
  /**
   * Starts as null rather than an empty list, so a response whose JSON lacks content keeps
   * getContent() returning null, and callers must check before iterating.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private List<KinhDichResponse> content = null;

  public static final String SERIALIZED_NAME_CURRENT_PAGE = "currentPage";
  /**
   * currentPage and the counters below are boxed Longs, so an absent key stays null instead of
   * becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_CURRENT_PAGE)
  private Long currentPage;

  public static final String SERIALIZED_NAME_TOTAL_PAGE = "totalPage";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGE)
  private Long totalPage;

  public static final String SERIALIZED_NAME_TOTAL_ELEMENT = "totalElement";
  @SerializedName(SERIALIZED_NAME_TOTAL_ELEMENT)
  private Long totalElement;

  public static final String SERIALIZED_NAME_PAGE_SIZE = "pageSize";
  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private Long pageSize;


  /**
   * Stores the caller's list by reference, not a copy, so later addContentItem calls write into
   * that same list.
   */
  public CommonPageResponseKinhDichResponse content(List<KinhDichResponse> content) {
    this.content = content;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works even when content was never set or decoded.
   * Items are appended in call order, and duplicates are kept.
   */
  public CommonPageResponseKinhDichResponse addContentItem(KinhDichResponse contentItem) {
    if (this.content == null) {
      this.content = new ArrayList<KinhDichResponse>();
    }
    this.content.add(contentItem);
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public List<KinhDichResponse> getContent() {
    // Returns the held list itself, so changes made through it also change this object's equals
    // and hashCode results.
    return content;
  }

  public void setContent(List<KinhDichResponse> content) {
    this.content = content;
  }


  public CommonPageResponseKinhDichResponse currentPage(Long currentPage) {
    this.currentPage = currentPage;
    return this;
  }

   /**
   * Get currentPage
   * @return currentPage
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public Long getCurrentPage() {
    return currentPage;
  }

  public void setCurrentPage(Long currentPage) {
    this.currentPage = currentPage;
  }


  public CommonPageResponseKinhDichResponse totalPage(Long totalPage) {
    this.totalPage = totalPage;
    return this;
  }

   /**
   * Get totalPage
   * @return totalPage
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public Long getTotalPage() {
    return totalPage;
  }

  public void setTotalPage(Long totalPage) {
    this.totalPage = totalPage;
  }


  public CommonPageResponseKinhDichResponse totalElement(Long totalElement) {
    this.totalElement = totalElement;
    return this;
  }

   /**
   * Get totalElement
   * @return totalElement
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public Long getTotalElement() {
    return totalElement;
  }

  public void setTotalElement(Long totalElement) {
    this.totalElement = totalElement;
  }


  public CommonPageResponseKinhDichResponse pageSize(Long pageSize) {
    this.pageSize = pageSize;
    return this;
  }

   /**
   * Get pageSize
   * @return pageSize
  **/
  @ApiModelProperty(value = "")

  @javax.annotation.Nullable
  public Long getPageSize() {
    return pageSize;
  }

  public void setPageSize(Long pageSize) {
    this.pageSize = pageSize;
  }


  /**
   * getClass is used rather than instanceof, so a subclass instance is never equal to a plain
   * instance. Objects.equals lets two nulls match, and the content lists match only element by
   * element in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonPageResponseKinhDichResponse commonPageResponseKinhDichResponse = (CommonPageResponseKinhDichResponse) o;
    return Objects.equals(this.content, commonPageResponseKinhDichResponse.content) &&
        Objects.equals(this.currentPage, commonPageResponseKinhDichResponse.currentPage) &&
        Objects.equals(this.totalPage, commonPageResponseKinhDichResponse.totalPage) &&
        Objects.equals(this.totalElement, commonPageResponseKinhDichResponse.totalElement) &&
        Objects.equals(this.pageSize, commonPageResponseKinhDichResponse.pageSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping equal objects at equal hash codes.
    // Changing a field after using the object as a HashMap key or HashSet member leaves it stored
    // under its old hash.
    return Objects.hash(content, currentPage, totalPage, totalElement, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonPageResponseKinhDichResponse {\n");
    // The content list prints each KinhDichResponse's multi-line text, which toIndentedString
    // shifts right so it nests inside this block.
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    currentPage: ").append(toIndentedString(currentPage)).append("\n");
    sb.append("    totalPage: ").append(toIndentedString(totalPage)).append("\n");
    sb.append("    totalElement: ").append(toIndentedString(totalElement)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: the text "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", one
    // level deeper than the line it sits on.
    return o.toString().replace("\n", "\n    ");
  }

}
