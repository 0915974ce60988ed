// Stand-in for the Zendesk SDK's help center Article; equal by id.
package com.zendesk.sdk.model.helpcenter;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only id, section, title and body; the real model has more fields, such as author.
 */
public class Article {

    private Long id;
    @SerializedName("section_id")
    private Long sectionId;
    private String title;
    private String body;

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Article && (id == null ? ((Article) o).id == null : id.equals(((Article) o).id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
