// Stand-in for the engine's data set value: a row or a group.
package com.raqsoft.report.dataset;

public interface DsValue {
}
