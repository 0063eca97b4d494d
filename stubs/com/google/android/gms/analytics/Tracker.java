// Stand-in for Google Analytics' Tracker: it keeps each hit that it is sent, in order, in hits.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {

    public final List<Map<String, String>> hits = new ArrayList<>();

    public void send(Map<String, String> params) {
        hits.add(params);
    }
}
