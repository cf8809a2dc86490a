/*
 * Maps a NewDataSet reply into a Results status block and a list of compliment stickers; strict is
 * off, so elements without a matching field are skipped rather than failing the parse.
 */
package com.pridelor.estore.android.data.network.response;

import com.pridelor.estore.android.data.model.ComplimentSticker;
import com.pridelor.estore.android.data.model.Results;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// Response Entity for GetComplimentSticker Service.
@Root(name = "NewDataSet", strict = false)
public class GetComplimentStickerResp {

    @Element(name = "Results", required = false)
    private Results mResults;

    /**
     * Inline list, so sticker entries sit straight under the root, and the field stays null when
     * none arrive.
     */
    @ElementList(name = "Table1", required = false, inline = true)
    private List<ComplimentSticker> complimentSticker;


    public List<ComplimentSticker> getComplimentStickers() {
        return complimentSticker;
    }

    public Results getResults() {
        return mResults;
    }

    public void setResults(Results results) {
        mResults = results;
    }

    public void setComplimentSticker(List<ComplimentSticker> compSticker) {
        complimentSticker = compSticker;
    }
}
