package com.melnelor.stub.settings;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;

/**
 * 设置服务 dist-micro-settings 的替身 (stand-in, 非真实服务): 端口 8081, 上下文路径 /dist-micro-settings,
 * 记录启动时读自 settings-stub-data.json 并保存在内存中. 不读取客户端的 application.yml.
 */
@SpringBootApplication
public class SettingsStubApplication {

	public static void main(String[] args) {
		start(args);
	}

	public static ConfigurableApplicationContext start(String... args) {
		return new SpringApplicationBuilder(SettingsStubApplication.class)
			.properties("spring.config.name=settings-stub", "server.port=8081", "server.servlet.context-path=/dist-micro-settings")
			.run(args);
	}

	@Bean
	SettingsData settingsData(ObjectMapper objectMapper) throws IOException {
		try (InputStream in = new ClassPathResource("settings-stub-data.json").getInputStream()) {
			return objectMapper.readerFor(SettingsData.class).with(TimeZone.getDefault()).readValue(in);
		}
	}
}
