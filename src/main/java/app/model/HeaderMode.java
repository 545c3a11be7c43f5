/*
 * Two constants only; callers choose between the default mode and NO_AB_HEADER.
 */
package app.model;

/**
 * 控制服务器带给客户端的头的可用性的枚举。
 *
 */
public enum HeaderMode {
	
	DEFAULT,
	
	NO_AB_HEADER;
}
