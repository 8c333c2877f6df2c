package net.calromex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;

/**
* 配置文件处理类
*/
public class Configuration {
	private Properties config = new Properties();
	private String fileName = null;
	
	public Configuration() throws FileNotFoundException {
		try {
			// Resolved through the context class loader, so system.conf must sit on the classpath;
			// a missing resource yields null and ends in FileNotFoundException.
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			URL url = classLoader.getResource("system.conf");
			fileName = new File(url.toURI()).getPath();
		} catch (Exception ex) {
			throw new FileNotFoundException("无法读取指定的配置文件:" + fileName);
		}
	}
	
	/**
	* 加载指定的配置文件，如果文件不存在，则产生异常
	* @throws IOException 
	*		设置文件读取/写入失败时产生的异常
	*		FileNotFoundException
	*			设置配置文件不存在
	*/
	public void loadConfiguration() throws IOException, FileNotFoundException {
		// Every failure here, including read errors, is reported as FileNotFoundException.
		try {
			FileInputStream fin = new FileInputStream(fileName);
			try {
				// load merges into the existing properties: keys from the file replace same-named
				// entries, and other entries stay.
				config.load(fin);
			} finally {
				fin.close();
			}
		} catch (Exception e) {
			throw new FileNotFoundException("无法读取指定的配置文件:" + fileName);
		}
	}
	
	/**
	* 读取指定键值对应的值
	* @param itemName	String 设置键值
	* @return			String 返回指定键的值，如果没有找到该值，返回null
	* @throws IOException
	* 		设置文件读取/写入失败时产生的异常
	* @throws FileNotFoundException
	*			设置配置文件不存在
	*/
	public String getValue(String itemName)
		throws IOException, FileNotFoundException
	{
		// The file is reread on each call, so an unsaved setValue is replaced for any key the file
		// also holds.
		loadConfiguration();
		
		return config.getProperty(itemName);
	}
	
	/**
	* 读取指定键值对应的值，并指定一个默认值
	* @param itemName	String 设置键值
	* @param defaultValue	String 设置默认值
	* @return			String 返回指定键的值，如果没有找到该值，返回defaultValue指定的值
	* @throws IOException
	* 		设置文件读取/写入失败时产生的异常
	* @throws FileNotFoundException
	*			设置配置文件不存在
	*/
	public String getValue(String itemName, String defaultValue)
		throws IOException, FileNotFoundException
	{
		loadConfiguration();
		
		return config.getProperty(itemName, defaultValue);
	}
	
	/**
	* 设置指定键的值
	* @param itemName	String 设置键值
	* @param value		String 设置指定键的值
	*/
	public void setValue(String itemName, String value) {
		config.setProperty(itemName, value);
	}
	
	/**
	* 将配置信息保存到指定的文件中
	* @param desc	String 文件说明
	* @throws FileNotFoundException
	*			如果指定的文件名无效，则产生该异常
	*/
	public void saveFile(String desc) throws FileNotFoundException {
		try {
			FileOutputStream fout = new FileOutputStream(fileName);
			try {
				config.store(fout, desc);
			} finally {
				fout.close();
			}
		} catch (IOException ex) {
			throw new FileNotFoundException("无法保存指定的配置文件:" + fileName);
		}
	}
	
	/**
	* 将配置信息保存到已经加载的文件中（重新加载的文件），如果当前未指定文件名，则产生异常
	* @throws FileNotFoundException
	*			如果指定的文件名无效，则产生该异常
	*/
	public void saveFile() throws FileNotFoundException {
		// An empty file name is refused before anything is written.
		if (fileName.length() == 0)
			throw new FileNotFoundException("无法保存指定的配置文件:" + fileName);
		
		saveFile("");
	}
}
