/*
 * Stateless shared mapping function that casts its input to a raw List and returns
 * HomeMenuView.access$20100 applied to it.
 */
package app.model;

import java.util.List;

final class UserListFunc implements dWL {
    public static final UserListFunc INSTANCE = new UserListFunc();

    public UserListFunc() {
    }

    @Override
    public final Object ˋᶥ(Object users) {
        List userList = (List) users;
        return HomeMenuView.access$20100(userList);
    }
}
