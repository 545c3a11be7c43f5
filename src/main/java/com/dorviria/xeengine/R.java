package com.dorviria.xeengine;

final public class R {
	private R(){
	}
}
