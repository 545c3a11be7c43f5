package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The pieces of a Myers list diff that RoomPagerAdapter.updateItems runs inline: findSnake finds
 * the middle snake of one range, Result turns the sorted snakes into insert, remove, move and
 * change notifications. The search arrays are indexed around kOffset and reused by Result as the
 * item status arrays.
 */
public final class ListDiffer {

    private static final int FLAG_NOT_CHANGED = 1;
    private static final int FLAG_CHANGED = 2;
    private static final int FLAG_MOVED_CHANGED = 4;
    private static final int FLAG_MOVED_NOT_CHANGED = 8;
    // The item is looked at again from the other list, so this side skips it.
    private static final int FLAG_IGNORE = 16;
    private static final int FLAG_OFFSET = 5;
    private static final int FLAG_MASK = (1 << FLAG_OFFSET) - 1;

    private ListDiffer() {
    }

    /** The two lists as the diff sees them. */
    public abstract static class ItemCallback {

        public abstract int getOldSize();

        public abstract int getNewSize();

        public abstract boolean isSameItem(int oldPos, int newPos);

        public abstract boolean isSameContent(int oldPos, int newPos);

        /** What changed in an item that stayed; null notifies a whole-item change. */
        public Object getChangePayload(int oldPos, int newPos) {
            return null;
        }
    }

    /** A diagonal of equal items starting at (x, y) in the old and new list. */
    public static final class Snake {
        public int x;
        public int y;
        public int size;
        public boolean removal;
        public boolean reverse;
    }

    /** A part of both lists still to be split. */
    public static final class Range {
        public int oldStart;
        public int oldEnd;
        public int newStart;
        public int newEnd;

        public Range() {
        }

        public Range(int oldStart, int oldEnd, int newStart, int newEnd) {
            this.oldStart = oldStart;
            this.oldEnd = oldEnd;
            this.newStart = newStart;
            this.newEnd = newEnd;
        }
    }

    /** Orders snakes by their start in the old list, then in the new one. */
    public static final Comparator<Snake> SNAKE_ORDER = new Comparator<Snake>() {
        @Override
        public int compare(Snake first, Snake second) {
            int byX = first.x - second.x;
            return byX == 0 ? first.y - second.y : byX;
        }
    };

    /**
     * The middle snake of the range, with coordinates relative to its start; null when either side
     * of the range is empty.
     */
    public static Snake findSnake(ItemCallback callback, int oldStart, int oldEnd, int newStart, int newEnd,
            int[] forward, int[] backward, int kOffset) {
        int oldSize = oldEnd - oldStart;
        int newSize = newEnd - newStart;
        if (oldSize < 1 || newSize < 1) {
            return null;
        }
        int delta = oldSize - newSize;
        int dLimit = (oldSize + newSize + 1) / 2;
        Arrays.fill(forward, kOffset - dLimit - 1, kOffset + dLimit + 1, 0);
        Arrays.fill(backward, kOffset - dLimit - 1 + delta, kOffset + dLimit + 1 + delta, oldSize);
        boolean checkInForward = delta % 2 != 0;
        for (int d = 0; d <= dLimit; d++) {
            for (int k = -d; k <= d; k += 2) {
                int x;
                boolean removal;
                if (k == -d || (k != d && forward[kOffset + k - 1] < forward[kOffset + k + 1])) {
                    x = forward[kOffset + k + 1];
                    removal = false;
                } else {
                    x = forward[kOffset + k - 1] + 1;
                    removal = true;
                }
                int y = x - k;
                while (x < oldSize && y < newSize && callback.isSameItem(oldStart + x, newStart + y)) {
                    x++;
                    y++;
                }
                forward[kOffset + k] = x;
                if (checkInForward && k >= delta - d + 1 && k <= delta + d - 1
                        && forward[kOffset + k] >= backward[kOffset + k]) {
                    Snake snake = new Snake();
                    snake.x = backward[kOffset + k];
                    snake.y = snake.x - k;
                    snake.size = forward[kOffset + k] - backward[kOffset + k];
                    snake.removal = removal;
                    snake.reverse = false;
                    return snake;
                }
            }
            for (int k = -d; k <= d; k += 2) {
                int backwardK = k + delta;
                int x;
                boolean removal;
                if (backwardK == d + delta || (backwardK != -d + delta
                        && backward[kOffset + backwardK - 1] < backward[kOffset + backwardK + 1])) {
                    x = backward[kOffset + backwardK - 1];
                    removal = false;
                } else {
                    x = backward[kOffset + backwardK + 1] - 1;
                    removal = true;
                }
                int y = x - backwardK;
                while (x > 0 && y > 0 && callback.isSameItem(oldStart + x - 1, newStart + y - 1)) {
                    x--;
                    y--;
                }
                backward[kOffset + backwardK] = x;
                if (!checkInForward && k + delta >= -d && k + delta <= d
                        && forward[kOffset + backwardK] >= backward[kOffset + backwardK]) {
                    Snake snake = new Snake();
                    snake.x = backward[kOffset + backwardK];
                    snake.y = snake.x - backwardK;
                    snake.size = forward[kOffset + backwardK] - backward[kOffset + backwardK];
                    snake.removal = removal;
                    snake.reverse = true;
                    return snake;
                }
            }
        }
        throw new IllegalStateException("The lists changed while they were compared.");
    }

    /** A move whose other end was not reached yet. */
    private static final class PostponedUpdate {
        final int posInOwnerList;
        int currentPos;
        final boolean removal;

        PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }

    /** The outcome of one diff, to be told to a ChangeListener. */
    public static final class Result {
        private final List<Snake> snakes;
        private final int[] oldStatuses;
        private final int[] newStatuses;
        private final ItemCallback callback;
        private final int oldSize;
        private final int newSize;
        private final boolean detectMoves;

        public Result(ItemCallback callback, List<Snake> snakes, int[] oldStatuses, int[] newStatuses, boolean detectMoves) {
            this.snakes = snakes;
            this.oldStatuses = oldStatuses;
            this.newStatuses = newStatuses;
            Arrays.fill(oldStatuses, 0);
            Arrays.fill(newStatuses, 0);
            this.callback = callback;
            this.oldSize = callback.getOldSize();
            this.newSize = callback.getNewSize();
            this.detectMoves = detectMoves;
            // A snake at (0, 0) anchors the walk from the end.
            Snake first = snakes.isEmpty() ? null : snakes.get(0);
            if (first == null || first.x != 0 || first.y != 0) {
                snakes.add(0, new Snake());
            }
            findMatchingItems();
        }

        private void findMatchingItems() {
            int posOld = oldSize;
            int posNew = newSize;
            for (int i = snakes.size() - 1; i >= 0; i--) {
                Snake snake = snakes.get(i);
                int endX = snake.x + snake.size;
                int endY = snake.y + snake.size;
                if (detectMoves) {
                    while (posOld > endX) {
                        if (oldStatuses[posOld - 1] == 0) {
                            findMatchingItem(posOld, posNew, i, false);
                        }
                        posOld--;
                    }
                    while (posNew > endY) {
                        if (newStatuses[posNew - 1] == 0) {
                            findMatchingItem(posOld, posNew, i, true);
                        }
                        posNew--;
                    }
                }
                for (int j = 0; j < snake.size; j++) {
                    int oldPos = snake.x + j;
                    int newPos = snake.y + j;
                    int flag = callback.isSameContent(oldPos, newPos) ? FLAG_NOT_CHANGED : FLAG_CHANGED;
                    oldStatuses[oldPos] = (newPos << FLAG_OFFSET) | flag;
                    newStatuses[newPos] = (oldPos << FLAG_OFFSET) | flag;
                }
                posOld = snake.x;
                posNew = snake.y;
            }
        }

        private boolean findMatchingItem(int x, int y, int snakeIndex, boolean removal) {
            int itemPos;
            int curX;
            int curY;
            if (removal) {
                itemPos = y - 1;
                curX = x;
                curY = y - 1;
            } else {
                itemPos = x - 1;
                curX = x - 1;
                curY = y;
            }
            for (int i = snakeIndex; i >= 0; i--) {
                Snake snake = snakes.get(i);
                int endX = snake.x + snake.size;
                int endY = snake.y + snake.size;
                if (removal) {
                    for (int pos = curX - 1; pos >= endX; pos--) {
                        if (callback.isSameItem(pos, itemPos)) {
                            int flag = callback.isSameContent(pos, itemPos) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                            newStatuses[itemPos] = (pos << FLAG_OFFSET) | FLAG_IGNORE;
                            oldStatuses[pos] = (itemPos << FLAG_OFFSET) | flag;
                            return true;
                        }
                    }
                } else {
                    for (int pos = curY - 1; pos >= endY; pos--) {
                        if (callback.isSameItem(itemPos, pos)) {
                            int flag = callback.isSameContent(itemPos, pos) ? FLAG_MOVED_NOT_CHANGED : FLAG_MOVED_CHANGED;
                            oldStatuses[x - 1] = (pos << FLAG_OFFSET) | FLAG_IGNORE;
                            newStatuses[pos] = ((x - 1) << FLAG_OFFSET) | flag;
                            return true;
                        }
                    }
                }
                curX = snake.x;
                curY = snake.y;
            }
            return false;
        }

        /** Tells the listener, from the end of the lists to the start, how the old list became the new. */
        public void dispatchTo(ChangeListener listener) {
            List<PostponedUpdate> postponed = new ArrayList<>();
            int posOld = oldSize;
            int posNew = newSize;
            for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
                Snake snake = snakes.get(snakeIndex);
                int endX = snake.x + snake.size;
                int endY = snake.y + snake.size;
                if (endX < posOld) {
                    dispatchRemovals(postponed, listener, endX, posOld - endX, endX);
                }
                if (endY < posNew) {
                    dispatchAdditions(postponed, listener, endX, posNew - endY, endY);
                }
                for (int i = snake.size - 1; i >= 0; i--) {
                    if ((oldStatuses[snake.x + i] & FLAG_MASK) == FLAG_CHANGED) {
                        listener.onChanged(snake.x + i, 1, callback.getChangePayload(snake.x + i, snake.y + i));
                    }
                }
                posOld = snake.x;
                posNew = snake.y;
            }
        }

        private void dispatchAdditions(List<PostponedUpdate> postponed, ChangeListener listener, int start, int count, int globalIndex) {
            if (!detectMoves) {
                listener.onInserted(start, count);
                return;
            }
            for (int i = count - 1; i >= 0; i--) {
                int status = newStatuses[globalIndex + i] & FLAG_MASK;
                if (status == 0) {
                    listener.onInserted(start, 1);
                    for (PostponedUpdate update : postponed) {
                        update.currentPos += 1;
                    }
                } else if (status == FLAG_MOVED_CHANGED || status == FLAG_MOVED_NOT_CHANGED) {
                    int pos = newStatuses[globalIndex + i] >> FLAG_OFFSET;
                    PostponedUpdate update = removePostponed(postponed, pos, true);
                    listener.onMoved(update.currentPos, start);
                    if (status == FLAG_MOVED_CHANGED) {
                        listener.onChanged(start, 1, callback.getChangePayload(pos, globalIndex + i));
                    }
                } else if (status == FLAG_IGNORE) {
                    postponed.add(new PostponedUpdate(globalIndex + i, start, false));
                } else {
                    throw new IllegalStateException("unknown flag for pos " + (globalIndex + i) + " " + Long.toBinaryString(status));
                }
            }
        }

        private void dispatchRemovals(List<PostponedUpdate> postponed, ChangeListener listener, int start, int count, int globalIndex) {
            if (!detectMoves) {
                listener.onRemoved(start, count);
                return;
            }
            for (int i = count - 1; i >= 0; i--) {
                int status = oldStatuses[globalIndex + i] & FLAG_MASK;
                if (status == 0) {
                    listener.onRemoved(start + i, 1);
                    for (PostponedUpdate update : postponed) {
                        update.currentPos -= 1;
                    }
                } else if (status == FLAG_MOVED_CHANGED || status == FLAG_MOVED_NOT_CHANGED) {
                    int pos = oldStatuses[globalIndex + i] >> FLAG_OFFSET;
                    PostponedUpdate update = removePostponed(postponed, pos, false);
                    listener.onMoved(start + i, update.currentPos - 1);
                    if (status == FLAG_MOVED_CHANGED) {
                        listener.onChanged(update.currentPos - 1, 1, callback.getChangePayload(globalIndex + i, pos));
                    }
                } else if (status == FLAG_IGNORE) {
                    postponed.add(new PostponedUpdate(globalIndex + i, start + i, true));
                } else {
                    throw new IllegalStateException("unknown flag for pos " + (globalIndex + i) + " " + Long.toBinaryString(status));
                }
            }
        }

        private static PostponedUpdate removePostponed(List<PostponedUpdate> postponed, int pos, boolean removal) {
            for (int i = postponed.size() - 1; i >= 0; i--) {
                PostponedUpdate update = postponed.get(i);
                if (update.posInOwnerList == pos && update.removal == removal) {
                    postponed.remove(i);
                    for (int j = i; j < postponed.size(); j++) {
                        postponed.get(j).currentPos += removal ? 1 : -1;
                    }
                    return update;
                }
            }
            return null;
        }
    }
}
