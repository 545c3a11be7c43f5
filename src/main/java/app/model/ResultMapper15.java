/*
 * Maps a match-start user to a combined stream that pairs the user with an account sync, or with a
 * default holder when the user is null.
 */
package app.model;

final class ResultMapper15 implements dWL {
	public static final ResultMapper15 MAPPER = new ResultMapper15();

	public ResultMapper15() {
	}

	@Override public Object ˋᶥ(Object o) {
		UserProfile7 m = (UserProfile7) o;
		// 将匹配到的用户与后续请求结果合并
		return dWe.ˊ(
				dWe.ॱߴ(m),
				m == null ?
						dWe.ॱߴ(DefaultHolder.INSTANCE) :
						PutongApp.userSession.accountService.sync(),
				PairCombiner3.INSTANCE
		);
	}
}
