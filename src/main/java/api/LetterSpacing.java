package api;

import com.raqsoft.report.usermodel.ILetterSpacing;

/**
 * If you want to realize mutiple lines alignment, 
 * you need to define the character space of different fonts.
 * The LetterSpacing class is the class for You defined space.
 * $return int
 */

public class LetterSpacing  implements ILetterSpacing {
	
	int browser;
	String font;
	//The font size
	int fontSize;
	//The width of a cell
	int cellWidth; 
	
	public int calc(int browser,String font,int fontSize,int cellWidth){

		// Only browser 0 is adjusted: a font other than 宋体 at an odd size gets -1, and every other
		// case gets 0.
		if(browser == 0){
			if(!"宋体".equals(font) && fontSize%2 != 0){
				if("宋体".equals(font) && fontSize % 2 != 1){
					return 0;
				}
				return -1;
			}
			return 0;
		}
		return 0;
	}
}
