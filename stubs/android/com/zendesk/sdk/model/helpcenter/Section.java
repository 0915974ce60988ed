// Stand-in for the Zendesk SDK's help center Section.
package com.zendesk.sdk.model.helpcenter;

public class Section {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
