-- Settings that lead the calls to outside systems to their stand-ins (stubs/standins, served by
-- the start at http://localhost:8080/stubs/): the DBG security sign-in service (used only while
-- WEBSERVICE_ENABLED is 'true'), the ETreaty treaty check (SRITreatyValidator) and the eStart
-- producer check (ContractPreRequisitCheck, PolicyUpdatePreRequisite).

UPDATE TTPAIR_CONSTANT SET CONSTANT_TX = 'http://localhost:8080/stubs/DBGSecurity/services/SelriTecPort'
WHERE CONSTANT_ID = 'WEBSERVICE_URL';

INSERT INTO TTPAIR_CONSTANT(CONSTANT_ID, CONSTANT_DS, CONSTANT_TX) VALUES
('PERFORM_TREATY_VALIDATION', 'Check treaties through the ETreaty service (Y/N)', 'Y'),
('SRI_SCHEMA_LOCATION', 'xsi:schemaLocation of the ETreaty request', 'http://reinsurance.example ETreaty.xsd'),
('SRI_XML_NS', 'Namespace of the ETreaty request', 'http://reinsurance.example'),
('ESTART_URL', 'eStart gateway address', 'http://localhost:8080/stubs/estart'),
('ESTART_APPLICATION_ID', 'eStart application id', 'TPAIR'),
('ESTART_USER_ID', 'eStart user id', 'TPAIRSVC'),
('ESTART_PASSWORD', 'eStart password', 'estart01'),
('ESTART_SOURCE_CODE', 'eStart source code of the producer search', 'FUSION');
