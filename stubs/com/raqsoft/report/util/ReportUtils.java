// Stand-in for the engine's report file tool: a definition is written and read back serialized.
package com.raqsoft.report.util;

import com.raqsoft.common.Area;
import com.raqsoft.common.ReportError;
import com.raqsoft.report.model.NormalCell;
import com.raqsoft.report.model.ReportDefine;
import com.raqsoft.report.usermodel.IReport;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ReportUtils {
	public static void write(String path, ReportDefine rd) throws Exception {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
			out.writeObject(rd);
		}
	}

	public static IReport read(String path) throws Exception {
		try (InputStream in = new FileInputStream(path)) {
			return read(in);
		}
	}

	public static IReport read(InputStream in) throws Exception {
		Object o = new ObjectInputStream(in).readObject();
		if (!(o instanceof IReport)) {
			throw new ReportError("Not a report definition.");
		}
		return (IReport) o;
	}

	public static void mergeReport(ReportDefine rd, Area area) {
		if (area.getBeginRow() < 1 || area.getBeginCol() < 1 || area.getEndRow() > rd.getRowCount()
				|| area.getEndCol() > rd.getColCount()) {
			throw new ReportError("Area out of the report.");
		}
		((NormalCell) rd.getCell(area.getBeginRow(), area.getBeginCol())).setMergedArea(area);
	}
}
