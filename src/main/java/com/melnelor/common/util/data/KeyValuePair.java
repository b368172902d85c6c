/*
 * Generic key/value bean whose equals compares both fields; Jackson can build it empty.
 */
package com.melnelor.common.util.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class KeyValuePair<K, V> {
	private K key;
	private V value;
}
