package app.model;

/**
 * Stands for the round step of the app's string decoder (LikeRepository.decrypt), which is not
 * written here: the strings stay hidden, and the state is left as it is.
 */
final class StringCipher {

    private StringCipher() {
    }

    // Stands for the app's string decoder (not written here): changes nothing.
    static void round(char[] state, char[] counter, int index) {
    }
}
