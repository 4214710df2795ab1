package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's dislike reason (filter word): holds what the app's code reads, reaches no SDK. */
public class FilterWord {
    private String id;
    private String name;
    private final List<FilterWord> options = new ArrayList<>();

    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public void setIsSelected(boolean selected) { }
    public void addOption(FilterWord option) { options.add(option); }
    public List<FilterWord> getOptions() { return options; }

    /** A word is valid with an id and a name. */
    public boolean isValid() {
        return id != null && !id.isEmpty() && name != null && !name.isEmpty();
    }
}
