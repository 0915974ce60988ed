/*
 * Plugs broadcast order messages into MessageRowAdapter by mapping each one to a Row, setting its
 * read flag on the model and sending row refreshes to the broadcast messages fragment.
 */
package com.syririo.vlConnect.adapter.BroadcastAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.syririo.vlConnect.adapter.MessageRowAdapter;
import com.syririo.vlConnect.data.model.response.BroadcastMesgsDataModel.broadcastRequestOrderMessage;
import com.syririo.vlConnect.fragment.broadcast_fragments.BroadcastMsgsFragment;

import java.util.List;

public class BroadcastMessageAdapter extends MessageRowAdapter<broadcastRequestOrderMessage> {

    public BroadcastMessageAdapter(BroadcastMsgsFragment fragment, RecyclerView recyclerView, List<broadcastRequestOrderMessage> list, String isIntegrated, int masterOrderStatusId) {
        // Only the fragment and the list reach the base class, which keeps them for binding and
        // for the mark-read call.
        super(fragment, list);
    }

    @Override
    protected Row row(broadcastRequestOrderMessage m) {
        // Row turns null Boolean flags into false and keeps a numeric message id as an int, so the
        // id reaches the server as a plain number.
        return new Row(m.getComment(), m.getCreatorName(), m.getUserRole(), m.getCreatedOn(), m.getIsIncomingMessage(), m.getIsReadMessage(),
                m.getIsImportant(), m.getIsActive(), m.getIsSystemGeneratedComment(), m.getOrderMessageID());
    }

    @Override
    protected void markRead(broadcastRequestOrderMessage m) {
        m.setIsReadMessage(true);
    }

    @Override
    protected void refreshItem(int position) {
        // The refresh goes through a static method on BroadcastMsgsFragment, not through the
        // fragment instance handed to the constructor.
        BroadcastMsgsFragment.refreshItem(position);
    }
}
