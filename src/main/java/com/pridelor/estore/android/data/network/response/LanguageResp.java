/*
 * Binds a NewDataSet reply into a list of Language entries from repeated Table elements and an
 * optional Results element, both settable after parsing.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.Language;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class LanguageResp {

    /**
     * Inline list: Table elements are direct children of the root; if none arrive, languages stays
     * null unless setLanguages fills it.
     */
    @ElementList(name = "Table", inline = true, required = false)
    private List<Language> languages;

    @Element(name = "Results", required = false)
    private Results results;

    public List<Language> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }
}
