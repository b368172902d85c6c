package com.melnelor.micro;

import static org.assertj.core.api.Assertions.assertThat;

import com.melnelor.api.setting.dto.CredentialDTO;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;

/**
 * Credentials with {@code application.yml} left out: every Feign client falls back to its default service name and context path.
 */
@TestPropertySource(properties = "spring.config.name=none")
class DefaultSettingsProxyTests extends StubbedProxyTest {

	@Test
	void credentialsReachTheSettingsServiceByDefault() {
		assertThat(rest.getForObject("/credential/getCredentialDTOById?id=c1", CredentialDTO.class).getId()).isEqualTo("c1");
	}
}
