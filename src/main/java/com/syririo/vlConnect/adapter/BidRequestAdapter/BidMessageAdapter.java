/*
 * Plugs quote-request order messages into MessageRowAdapter by mapping each one to a Row, marking
 * it read on the model and sending refreshes to the quote messages fragment.
 */
package com.syririo.vlConnect.adapter.BidRequestAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.adapter.MessageRowAdapter;
import com.syririo.vlConnect.data.model.response.BidMesgsDataModel.BidRequestOrderMessage;
import com.syririo.vlConnect.fragment.bid_requests_fragments.BidMsgsFragment;

import java.util.List;

public class BidMessageAdapter extends MessageRowAdapter<BidRequestOrderMessage> {

    public BidMessageAdapter(BidMsgsFragment fragment, RecyclerView recyclerView, List<BidRequestOrderMessage> list, String isIntegrated, int masterOrderStatusId) {
        // Only the fragment and the list reach the base class, which keeps them for binding and
        // for the mark-read call.
        super(fragment, list);
    }

    @Override
    protected Row row(BidRequestOrderMessage m) {
        // Row turns null Boolean flags into false and keeps a numeric message id as an int.
        return new Row(m.getComment(), m.getCreatorName(), m.getUserRole(), m.getCreatedOn(), m.getIsIncomingMessage(), m.getIsReadMessage(),
                m.getIsImportant(), m.getIsActive(), m.getIsSystemGeneratedComment(), m.getOrderMessageID());
    }

    @Override
    protected void markRead(BidRequestOrderMessage m) {
        m.setIsReadMessage(true);
    }

    @Override
    protected void refreshItem(int position) {
        // The refresh goes through a static method on BidMsgsFragment, not through the fragment
        // instance handed to the constructor.
        BidMsgsFragment.refreshItem(position);
    }
}
