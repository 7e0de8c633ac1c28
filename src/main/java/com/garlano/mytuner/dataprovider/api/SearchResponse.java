package com.garlano.mytuner.dataprovider.api;

import java.util.List;

/** Answer to a search: matching stations, suggested terms and the filter the server applied. */
public class SearchResponse extends APIResponse.Status {
    public List<APIResponse.APIRadio> stations;
    public List<String> suggestions;
    public String filter;
}
