/*
 * Menu action that asks the user to pick a file with the report file extensions and opens it as a
 * sheet in the main IDE frame. A null selection does nothing.
 */
package api;

import com.raqsoft.report.base.tool.GM;
import com.raqsoft.report.base.tool.GV;
import com.raqsoft.report.ide.GVIde;
import com.raqsoft.report.ide.configmenu.CMAction;

import java.awt.event.ActionEvent;
import java.io.File;

public class MyMenu extends CMAction {
	@Override
	public void actionPerformed(ActionEvent e) {		
		
		//指定文件类型
		File file = GM.dialogSelectFile( GV.fileExtNames.toString() );		
		
		if(file != null){
			//获取文件绝对路径
			String filePath = file.getAbsolutePath();
			//打开报表文件
			GVIde.getFrameMain().openSheetFile( filePath );
		}		
		
	}

}
