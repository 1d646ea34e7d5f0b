// Stand-in for the engine's letter spacing plug-in type.
package com.raqsoft.report.usermodel;

public interface ILetterSpacing {
	int calc(int browser, String font, int fontSize, int cellWidth);
}
