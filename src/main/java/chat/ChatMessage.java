package chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the AI chat: type 0 is the user's text, 1 an AI reply, 2 a time label.
 * rendered is set once the reply has been typed out, so a rebound row shows it directly.
 */
public class ChatMessage implements MultiItemEntity {
    private int type;
    private String content;
    private boolean rendered;

    public ChatMessage(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isRendered() {
        return rendered;
    }

    public void setRendered(boolean rendered) {
        this.rendered = rendered;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
