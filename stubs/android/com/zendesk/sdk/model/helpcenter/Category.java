// Stand-in for the Zendesk SDK's help center Category.
package com.zendesk.sdk.model.helpcenter;

public class Category {

    private Long id;

    public Long getId() {
        return id;
    }
}
