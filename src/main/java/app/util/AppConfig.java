package app.util;

import java.util.LinkedList;

/**
 * Speech play queue of the navigation screen: tasks are played one at a time, in order, each id
 * once. The listener plays a task and hands it back through finish.
 */
public class AppConfig {

    public interface OnPlayListener {
        void onPlay(StringPair task);

        void onEmpty();
    }

    private static AppConfig instance;

    public final LinkedList<StringPair> queue = new LinkedList<>();
    public StringPair playing;
    public OnPlayListener listener;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public synchronized void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
        playNext();
    }

    /**
     * Queues the task unless a task with the same id is playing or waiting.
     */
    public synchronized void enqueue(StringPair task) {
        if (playing != null && playing.first.equals(task.first)) {
            return;
        }
        for (StringPair queued : queue) {
            if (queued.first.equals(task.first)) {
                return;
            }
        }
        queue.add(task);
        playNext();
    }

    public synchronized void remove(String id) {
        queue.removeIf(task -> task.first.equals(id));
    }

    public synchronized void finish(StringPair task) {
        if (playing == task) {
            playing = null;
        }
        playNext();
    }

    private void playNext() {
        if (playing != null || listener == null) {
            return;
        }
        playing = queue.poll();
        if (playing == null) {
            listener.onEmpty();
        } else {
            listener.onPlay(playing);
        }
    }
}
