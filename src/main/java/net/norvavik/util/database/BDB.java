/*
 * Stores UTF-8 string keys and values in one Berkeley DB JE database inside an environment
 * directory. open must run before put or get, because it fills the shared env and db fields; close
 * later releases both. A read-only open creates neither the directory nor the database, so both
 * must already exist.
 */
package net.norvavik.util.database;

import java.io.File;
import java.nio.charset.StandardCharsets;

import com.sleepycat.je.Database;
import com.sleepycat.je.DatabaseConfig;
import com.sleepycat.je.DatabaseEntry;
import com.sleepycat.je.Environment;
import com.sleepycat.je.EnvironmentConfig;
import com.sleepycat.je.LockMode;
import com.sleepycat.je.OperationStatus;

// Berkeley DB JE 위의 문자열 key/value 저장소
public class BDB {
	
	protected Environment env;
	protected Database db;
	
	// 읽기 전용으로 연다.
	public void open(String dir, String database) {
		open(dir, database, true);
	}
	
	// 쓰기로 열 때는 디렉토리와 데이터베이스가 없으면 만든다.
	public void open(String dir, String database, boolean readOnly) {
		File home = new File(dir);
		if (!readOnly) {
			// Only writable opens create the home path, so a write can start from a fresh
			// directory.
			home.mkdirs();
		}
		EnvironmentConfig envConfig = new EnvironmentConfig();
		envConfig.setAllowCreate(!readOnly);
		envConfig.setReadOnly(readOnly);
		this.env = new Environment(home, envConfig);
		DatabaseConfig dbConfig = new DatabaseConfig();
		dbConfig.setAllowCreate(!readOnly);
		dbConfig.setReadOnly(readOnly);
		this.db = this.env.openDatabase(null, database, dbConfig);
	}
	
	public void close() {
		// The database is closed before the environment that owns it.
		this.db.close();
		this.env.close();
	}
	
	public void put(String key, String value) {
		// With a null transaction each put commits on its own. Duplicates are not configured, so a
		// new value replaces the one already stored under the key.
		this.db.put(null, entry(key), entry(value));
	}
	
	// key가 없으면 ""를 반환한다.
	public String get(String key) {
		DatabaseEntry value = new DatabaseEntry();
		if (this.db.get(null, entry(key), value, LockMode.DEFAULT) == OperationStatus.SUCCESS) {
			return new String(value.getData(), StandardCharsets.UTF_8);
		}
		// A missing key and a stored empty value both come back as "".
		return "";
	}
	
	DatabaseEntry entry(String str) {
		return new DatabaseEntry(str.getBytes(StandardCharsets.UTF_8));
	}
}
