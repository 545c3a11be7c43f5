/*
 * Lists chat scopes, each with an integer code from -1 to 3, and builds serializers over them that
 * work by name or by code.
 */
package app.model;

public enum ChatScope {
	unknown_(-1),
	relationship(0),
	chat(1),

	home(2),
	all(3);

	public static String[] scopeNames = {"unknown_",  "relationship", "chat", "home", "all"};
	public static ChatScope[] allScopes = values();
	public static NamedEnumSerializer<ChatScope> nameCodec = new NamedEnumSerializer<>(scopeNames, allScopes);
	public static EnumIndexSerializer<ChatScope> valueCodec = new EnumIndexSerializer<>(allScopes, scope -> scope.code);

	int code;

	ChatScope(int code) {
		this.code = code;
	}

	@Override
	public final String toString() {
		// The index is code + 1: unknown_ (-1) maps to scopeNames[0], and all (3) maps to
		// scopeNames[4].
		return scopeNames[code + 1];
	}
}
